// Stand-in for Google UMP: no consent form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, Consumer<FormError> onDismissed) {
        // Never shows a form and reports dismissal at once with a null error; the real method
        // shows a form when one is required.
        onDismissed.accept(null);
    }
}
