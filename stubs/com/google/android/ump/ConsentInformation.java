// Stand-in for Google UMP.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

public class ConsentInformation {
    /**
     * One static flag stands in for the server's answer for every instance; the real class learns
     * the status from a network request.
     */
    public static boolean consentObtained;

    /**
     * Lacks the real enum's UNKNOWN value.
     */
    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, Consumer<FormError> onFailure) {
        if (consentObtained) {
            onSuccess.run();
        } else {
            onFailure.accept(new FormError(2, "No consent server answered"));
        }
    }

    public boolean canRequestAds() {
        return consentObtained;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Here REQUIRED simply follows the flag; the real status comes from the server.
        return consentObtained ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
