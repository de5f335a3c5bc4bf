/*
 * Stand-in for FluentSnackbar (com.golovin.fluentstackbar; not served by any registry): a builder
 * over the design library's Snackbar. show() makes the Snackbar on the activity's content view and
 * shows it on the main thread, so it may be called from any thread (a Pusher thread, say).
 */
package com.golovin.fluentstackbar;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * Each builder setter only records a value, with resource colours resolved against the activity
 * when the setter is called. show() applies them all to a new Snackbar, and any colour left null
 * keeps Snackbar's own styling.
 */
public class FluentSnackbar {

    private static final int SUCCESS_COLOR = 0xFF43A047;

    private final Activity activity;

    private FluentSnackbar(Activity activity) {
        this.activity = activity;
    }

    public static FluentSnackbar create(Activity activity) {
        return new FluentSnackbar(activity);
    }

    public Builder create(String text) {
        return new Builder(text);
    }

    public class Builder {

        private final String text;
        private int maxLines = 1;
        private Integer backgroundColor;
        private Integer textColor;
        private Integer actionTextColor;
        private int duration = Snackbar.LENGTH_LONG;
        private String actionText;
        private View.OnClickListener action;

        private Builder(String text) {
            this.text = text;
        }

        public Builder maxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder successBackgroundColor() {
            backgroundColor = SUCCESS_COLOR;
            return this;
        }

        public Builder textColorRes(int colorRes) {
            textColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        /**
         * Snackbar.LENGTH_INDEFINITE (-2), LENGTH_SHORT (-1), LENGTH_LONG (0) or milliseconds.
         */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder actionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder actionTextColorRes(int colorRes) {
            actionTextColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        /**
         * Every message is shown as soon as show() is called, so there is no queue to jump.
         */
        public Builder important() {
            return this;
        }

        public Builder action(View.OnClickListener action) {
            this.action = action;
            return this;
        }

        public void show() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
                    View view = snackbar.getView();
                    if (backgroundColor != null) {
                        view.setBackgroundColor(backgroundColor);
                    }
                    TextView textView = (TextView) view.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setMaxLines(maxLines);
                    if (textColor != null) {
                        textView.setTextColor(textColor);
                    }
                    if (actionText != null) {
                        snackbar.setAction(actionText, action);
                    }
                    if (actionTextColor != null) {
                        snackbar.setActionTextColor(actionTextColor);
                    }
                    snackbar.show();
                }
            });
        }
    }
}
