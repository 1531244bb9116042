/*
 * Shows a modal consent prompt whose message links two bracketed titles to PrivacyActivity, and
 * records agreement in the LuckyPrivacy preferences. showIfFirstLaunch checks the "first" flag and
 * only then creates and shows the dialog. The agree button clears that flag before calling
 * onAgree, while the disagree button only calls onDisagree. onCreate inflates the layout, blocks
 * back and outside-tap dismissal, binds views, builds the message and wires the buttons, and every
 * show() rebuilds the message and the disagree and subtitle visibility. Both buttons dismiss
 * before notifying the listener, which may be null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zenreria.zdzq.activty.PrivacyActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.spsmyzjuus.eyzrrtqqhv.zjgvle.R;

import config.AppConfig;
import util.DataProvider;

public class PrivacyDialog extends Dialog {
    private QMUIAlphaImageButton agreeButton;
    private String content;
    private QMUIAlphaImageButton disagreeButton;
    private TextView messageView;
    private int pendingState = -1;
    private boolean hideDisagree = false;
    public PrivacyListener listener;
    private TextView subtitleView;
    private TextView titleView;

    private void bindClicks() {
        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyDialog.this.dismiss();
                // apply writes to disk in the background but updates the in-memory value at once,
                // so a showIfFirstLaunch call made from onAgree already sees false.
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
        this.disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is left untouched, so the next showIfFirstLaunch shows the dialog
                // again.
                PrivacyDialog.this.dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
    }

    /**
     * Builds a single-paragraph message; refreshContent, which onCreate runs next, replaces it
     * with a version that has line breaks.
     */
    private void initViews() {
        this.disagreeButton = findViewById(R.id.negtive);
        this.subtitleView = findViewById(R.id.tvbah);
        this.agreeButton = findViewById(R.id.positive);
        this.titleView = findViewById(R.id.title);
        this.messageView = findViewById(R.id.message);
        // Offsets count UTF-16 chars: indices 27 to 33 cover the first bracketed title, from its
        // opening bracket at 27 to the closing one at 32, and 34 to 40 cover the second.
        String str = "感谢您使用本APP。为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。";
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Argument 1 goes with the first title and 0 with the second, in both of their
                // mentions.
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // Each document title appears twice in the text; a span attached a second time would move,
        // so the second mention of each gets its own span.
        spannableStringBuilder.setSpan(clickableSpan, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        }, 102, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        }, 109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setText(spannableStringBuilder);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 27, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 34, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 102, 108, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; the text is
        // set again once the color spans and movement method are in place.
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        this.messageView.setText(spannableStringBuilder);
    }

    private void refreshContent() {
        this.messageView.setText(this.content);
        // Each line break shifts the later offsets: the break after the first sentence moves 27
        // and 34 to 28 and 35, and the second break moves 102 and 109 by two, to 104 and 111.
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("感谢您使用本APP。\n为保护您的个人信息安全，我们将依据《用户协议》和《隐私政策》来帮助您了解: 我们如何收集个人信息、如何使用及储存个人信息，以及您享有的相关权利。\n在您使用本APP的服务前，请务必仔细阅读《用户协议》和《隐私政策》以了解详细内容。如您同意，请点击“同意并继续”并开始使用我们的服务。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // Offsets into this text, line breaks included; the second mentions get their own spans.
        spannableStringBuilder.setSpan(clickableSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        }, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        }, 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setText(spannableStringBuilder);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 111, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.messageView.setMovementMethod(LinkMovementMethod.getInstance());
        this.messageView.setText(spannableStringBuilder);
        // Set in both directions on every refresh, so the button matches hideDisagree each time
        // the dialog shows.
        if (this.hideDisagree) {
            this.disagreeButton.setVisibility(View.GONE);
        } else {
            this.disagreeButton.setVisibility(View.VISIBLE);
        }
        // The subtitle carries DataProvider's filing number and is hidden whenever AppConfig
        // reports filing as hidden.
        this.subtitleView.setText(DataProvider.getFilingNumber());
        if (AppConfig.isFilingHidden()) {
            this.subtitleView.setVisibility(View.GONE);
        } else {
            this.subtitleView.setVisibility(View.VISIBLE);
        }
    }

    public static boolean showIfFirstLaunch(Context context, PrivacyListener privacyListener) {
        // A missing key counts as a first launch, so a fresh install shows the dialog.
        boolean isFirst = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true);
        if (isFirst) {
            new PrivacyDialog(context).setListener(privacyListener).show();
        }
        // True means the dialog was shown and the caller should wait for the listener; false means
        // the flag was already cleared by an earlier agree.
        return isFirst;
    }

    public PrivacyDialog setListener(PrivacyListener privacyListener) {
        this.listener = privacyListener;
        return this;
    }

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // initViews must come before refreshContent and bindClicks, which both use the fields it
        // fills.
        initViews();
        refreshContent();
        bindClicks();
    }

    public interface PrivacyListener {
        void onAgree();

        void onDisagree();
    }

    @Override
    public void show() {
        // The first show runs onCreate inside super.show(), so the views exist before
        // refreshContent runs; on that first show the content is therefore built twice.
        super.show();
        refreshContent();
    }
}
