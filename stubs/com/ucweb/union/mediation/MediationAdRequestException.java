// Stand-in for the UC union mediation ad SDK: a request that could not be built.
package com.ucweb.union.mediation;

public class MediationAdRequestException extends Exception {
}
