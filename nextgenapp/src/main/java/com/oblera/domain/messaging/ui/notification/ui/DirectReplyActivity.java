package com.oblera.domain.messaging.ui.notification.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.oblera.baseui.BaseActivity;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter;
import com.oblera.domain.messaging.ui.utils.BundleExtras;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to a conversation from its notification: its notified messages, and a text field to answer.
 */
public class DirectReplyActivity extends BaseActivity implements DirectReplyPresenter.Ui {

    private DirectReplyPresenter directReplyPresenter;
    private TextView title;
    private EditText messageText;
    private NotificationsAdapter adapter;

    public static Intent newIntent(@NonNull Context context, NotificationMessage notification) {
        final Intent intent = new Intent(context, DirectReplyActivity.class);
        intent.setAction(BundleExtras.REPLY_ACTION);
        intent.putExtra(BundleExtras.KEY_NOTIFICATION, notification);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final NotificationMessage notification = getIntent().getParcelableExtra(BundleExtras.KEY_NOTIFICATION);
        if (notification == null) {
            finish();
            return;
        }
        setContentView(R.layout.mc_direct_reply_activity);
        title = findViewById(R.id.mc_direct_reply_title);
        messageText = findViewById(R.id.mc_text_message);
        final MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        adapter = new NotificationsAdapter(objectLocator.provideNotificationMessageFormatter(this));
        final RecyclerView recyclerView = findViewById(R.id.mc_direct_reply_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        directReplyPresenter = objectLocator.provideDirectReplyPresenter(this, this, notification);
        addPresenter(directReplyPresenter);
        findViewById(R.id.mc_send_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = messageText.getText().toString().trim();
                if (!StringUtils.isEmpty(text)) {
                    directReplyPresenter.sendReply(text);
                }
            }
        });
    }

    @Override
    public void setConversationTitle(String conversationTitle) {
        title.setText(conversationTitle);
    }

    @Override
    public void showNotifications(List<NotificationMessage> notifications) {
        adapter.setNotifications(notifications);
    }

    @Override
    public void clearReplyField() {
        messageText.setText("");
    }

    @Override
    public void showReplyError() {
        Snackbar.make(messageText, R.string.mc_direct_reply_error, Snackbar.LENGTH_LONG).show();
    }

    private static class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

        private final NotificationMessageFormatter formatter;
        private final List<NotificationMessage> notifications = new ArrayList<>();

        NotificationsAdapter(NotificationMessageFormatter formatter) {
            this.formatter = formatter;
        }

        void setNotifications(List<NotificationMessage> newNotifications) {
            notifications.clear();
            notifications.addAll(newNotifications);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder((TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.text.setText(formatter.executeWithUsername(notifications.get(position)));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView text;

            ViewHolder(TextView text) {
                super(text);
                this.text = text;
            }
        }
    }
}
