/*
 * Stand-in for com.codemybrainsout.ratingdialog.RatingDialog (the 1.0.x Java API). The served 1.0.8 is built
 * on the old support library, whose attributes clash with androidx's in this build's aapt step, and 2.0.0
 * has another API. Only the builder members the app calls; colours are resource ids, as the app passes them.
 * The dialog asks for a rating: at or above the threshold it opens the store page, below it shows the
 * feedback form, whose submit hands the text to the form listener. It is drawn light, as the dark title and
 * button colours the app passes need, and its positive buttons are filled dark for their white text.
 */
package com.codemybrainsout.ratingdialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

/**
 * Builds all of its views in code when it is constructed. showRating fills one vertical layout
 * with the icon, title, a five-star bar and two buttons. A rating then either leaves the dialog or
 * clears that same layout for showForm, whose texts reuse the rating page's title and button
 * colours.
 */
public class RatingDialog extends AppCompatDialog {

    private final Builder builder;
    private final LinearLayout content;

    private RatingDialog(Context context, Builder builder) {
        super(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog);
        this.builder = builder;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showRating();
    }

    private void showRating() {
        Context context = getContext();
        content.removeAllViews();
        if (builder.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.icon);
            content.addView(icon);
        }
        content.addView(text(builder.title, builder.titleTextColor));
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(color(builder.ratingBarColor));
        ratingBar.setProgressBackgroundTintList(color(builder.ratingBarBackgroundColor));
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                openStore();
                dismiss();
            } else {
                showForm();
            }
        });
        content.addView(ratingBar);
        LinearLayout buttons = new LinearLayout(context);
        // Never only dismisses the dialog here; the library also records that choice so the dialog
        // is not shown again.
        buttons.addView(button(builder.negativeText, builder.negativeTextColor, this::dismiss));
        buttons.addView(filled(button(builder.positiveText, builder.positiveTextColor, this::dismiss)));
        content.addView(buttons);
    }

    private void showForm() {
        Context context = getContext();
        content.removeAllViews();
        content.addView(text(builder.formTitle, builder.titleTextColor));
        EditText feedback = new EditText(context);
        feedback.setHint(builder.formHint);
        content.addView(feedback);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(builder.formCancelText, builder.negativeTextColor, this::dismiss));
        buttons.addView(filled(button(builder.formSubmitText, builder.positiveTextColor, () -> {
            String text = feedback.getText().toString().trim();
            if (text.isEmpty()) {
                feedback.setError(builder.formHint);
                return;
            }
            if (builder.formListener != null) {
                builder.formListener.onFormSubmitted(text);
            }
            dismiss();
        })));
        content.addView(buttons);
    }

    private void openStore() {
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private TextView text(String value, int colorRes) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(18);
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return view;
    }

    private Button button(String label, int colorRes, Runnable action) {
        Button button = new Button(getContext());
        button.setText(label);
        if (colorRes != 0) button.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        button.setOnClickListener(v -> action.run());
        return button;
    }

    private static Button filled(Button button) {
        button.setBackgroundColor(0xFF455A64);
        return button;
    }

    private ColorStateList color(int colorRes) {
        return colorRes == 0 ? null : ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes));
    }

    public static class Builder {
        private final Context context;
        /**
         * The session is stored but never read, so every show() displays the dialog; the library
         * counts sessions in shared preferences and shows the dialog only when that count matches.
         */
        private int session = 1;
        private String title = "How was your experience with us?";
        private float threshold = 4;
        private Drawable icon;
        private int titleTextColor, positiveTextColor, negativeTextColor, ratingBarColor, ratingBarBackgroundColor;
        private String positiveText = "Maybe Later", negativeText = "Never";
        private String formTitle = "Submit Feedback", formHint = "Tell us where we can improve";
        private String formSubmitText = "Submit", formCancelText = "Cancel";
        /**
         * With no playstoreUrl set, the URL stays null here, whereas the library's builder starts
         * from the app's own market page.
         */
        private String playstoreUrl;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /** The dialog shows from this session on; the app passes 1, so each call shows it. */
        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder titleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder negativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder negativeButtonTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        public Builder formTitle(String text) {
            this.formTitle = text;
            return this;
        }

        public Builder formHint(String text) {
            this.formHint = text;
            return this;
        }

        public Builder formSubmitText(String text) {
            this.formSubmitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            this.formCancelText = text;
            return this;
        }

        public Builder ratingBarColor(int color) {
            this.ratingBarColor = color;
            return this;
        }

        public Builder ratingBarBackgroundColor(int color) {
            this.ratingBarBackgroundColor = color;
            return this;
        }

        public Builder playstoreUrl(String url) {
            this.playstoreUrl = url;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }
    }
}
