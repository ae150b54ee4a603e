// Stand-in for the UC union mediation ad SDK: a request for an ad slot; no network.
package com.ucweb.union.mediation;

public class MediationAdRequest {

    public static MediationAdRequest build(String slotId) throws MediationAdRequestException {
        return new MediationAdRequest();
    }
}
