/*
 * Lists push notifications with a title, details and an image, and colours each title by its read
 * state. Each row's view holder binds one notification. A tap is routed to onItemClick and a long
 * press to onItemDelete on the listener given to the adapter. The adapter also supplies the
 * context used for colour lookup and image loading.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollalix.rest.dto.PushNotifications;
import com.sollalix.sadad.R;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private final ArrayList<PushNotifications> notificationsList;
    private final Context mContext;
    private final OnItemClickListener clickListener;

    public NotificationsAdapter(ArrayList<PushNotifications> notificationsList,
                                OnItemClickListener clickListener,
                                Context context) {
        this.notificationsList = notificationsList;
        this.clickListener = clickListener;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return notificationsList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindNotification(notificationsList.get(position), clickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.notification_list_item, parent, false);
        // Each holder keeps the adapter's context for colour lookup and for Glide.
        return new ViewHolder(inflatedView, mContext);
    }

    /**
     * onItemDelete receives the notification's id together with its permanent flag.
     */
    public interface OnItemClickListener {
        void onItemClick(PushNotifications notifications);

        void onItemDelete(String id, boolean isPermanent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleTV;
        private final TextView detailsTV;
        private final ImageView notifImage;
        private final Context mContext;

        public ViewHolder(View v, Context context) {
            super(v);
            titleTV = v.findViewById(R.id.titleLbl);
            detailsTV = v.findViewById(R.id.detailsLbl);
            notifImage = v.findViewById(R.id.notifImage);
            this.mContext = context;
        }

        /**
         * Runs on every bind, so the click listeners are replaced each time and always refer to
         * the notification now shown in the row.
         */
        private void bindNotification(
                PushNotifications notifications,
                OnItemClickListener listener
        ) {
            titleTV.setText(notifications.getTitle());
            detailsTV.setText(notifications.getDetails());
            // Read notifications get the primary text colour, and unread ones stand out in the
            // accent colour.
            if (notifications.getRead()) {
                titleTV.setTextColor(
                        ResourcesCompat.getColor(
                                mContext.getResources(),
                                R.color.textColorPrimary,
                                null
                        )
                );
            } else {
                titleTV.setTextColor(
                        ResourcesCompat.getColor(
                                mContext.getResources(),
                                R.color.colorAccent,
                                null
                        )
                );
            }
            // Glide loads the notification's image source asynchronously into the row's image
            // view.
            Glide.with(mContext)
                    .load(notifications.getNotificationImage())
                    .into(notifImage);
            itemView.setOnClickListener(view -> handleItemClick(listener, notifications, view));

            // Returning true consumes the long press, so the tap listener does not also fire.
            itemView.setOnLongClickListener(
                    view -> {
                        listener.onItemDelete(notifications.getId(), notifications.getPermanent());
                        return true;
                    }
            );

        }

        private void handleItemClick(OnItemClickListener listener, PushNotifications v, View view) {
            listener.onItemClick(v);
        }
    }
}
