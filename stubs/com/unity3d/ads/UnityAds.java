package com.unity3d.ads;

/**
 * Stand-in for the video ad network (stubs/, not the real SDK): only the types that the
 * listener names.
 */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }
}
