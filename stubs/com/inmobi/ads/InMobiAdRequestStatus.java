/*
 * Stand-in for the InMobi ad SDK's request status: ad services are not rebuilt here. It carries
 * the message that says why a request failed.
 */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final String message;

    public InMobiAdRequestStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
