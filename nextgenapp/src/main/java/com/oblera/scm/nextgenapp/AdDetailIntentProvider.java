/*
 * Builds the Intent that opens an ad detail screen from a Bundle.
 */
package com.oblera.scm.nextgenapp;

import android.content.Intent;
import android.os.Bundle;

public interface AdDetailIntentProvider {
    Intent newAdDetailIntent(Bundle bundle);
}
