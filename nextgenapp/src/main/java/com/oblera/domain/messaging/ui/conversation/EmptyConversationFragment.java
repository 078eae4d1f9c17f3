/*
 * Shows a fixed placeholder layout for an empty conversation. The layout is inflated with the
 * container only for layout parameters and is not attached, so the fragment manager adds it
 * itself.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.baseui.BaseSupportV4Fragment;
import com.oblera.domain.messaging.ui.R;

public class EmptyConversationFragment extends BaseSupportV4Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mc_empty_conversation_fragment, container, false);
    }
}
