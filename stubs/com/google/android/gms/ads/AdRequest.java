package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's request (stubs/, not the real SDK): no ad is ever served here.
 */
public class AdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            // Drops the agent, unlike the real builder, which sends it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
