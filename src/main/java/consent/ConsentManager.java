/*
 * Keeps one shared consent record from Google's User Messaging Platform and answers ad questions
 * from it. Callers get it through getInstance, run gatherConsent, then ask canRequestAds or
 * isPrivacyOptionsRequired.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.function.Consumer;

public class ConsentManager {
    private static ConsentManager instance;
    private ConsentInformation consentInformation;

    /**
     * Synchronized lazy creation; only the first call's context is used, and later contexts are
     * ignored.
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
            instance.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        }
        return instance;
    }

    /**
     * The same listener hears both a failed status update and the end of the form step.
     */
    public void gatherConsent(Activity activity, Consumer<FormError> listener) {
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
