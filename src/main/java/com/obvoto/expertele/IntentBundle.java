/*
 * Immutable pair that lets an Intent and a Bundle travel as one value; the references are final,
 * but either may be null and both objects stay mutable.
 */
package com.obvoto.expertele;

import android.content.Intent;
import android.os.Bundle;

public final class IntentBundle {
    public final Intent intent;
    public final Bundle bundle;

    public IntentBundle(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.bundle = bundle;
    }
}
