/*
 * Builds the onboarding slides for a ViewPager from parallel arrays indexed by page: headings,
 * sub-headings, a sub-section, bullets, images and a button. A 0 entry means the slide has no such
 * part. instantiateItem inflates one slide, fills only the parts whose entry is non-zero, adds the
 * slide to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem rely on that key. Only the last slide has the sub-section, bullets and a button
 * wired to the caller's listener.
 */
package com.sollalix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sollalix.sadad.R;
import com.sollalix.util.LocaleHelper;

public class OnBoardingAdapter extends PagerAdapter {
    private final Context context;
    private final View.OnClickListener listener;
    /**
     * This array's length sets the page count, so every other array needs at least as many
     * entries; each of the six arrays holds seven.
     */
    private final int[] headings =
            new int[] {
                    R.string.slide_welcome_text,
                    R.string.slide_add_money,
                    R.string.slide_send_money,
                    R.string.slide_scan_and_pay,
                    R.string.slide_pay_and_recharge,
                    R.string.slide_offers,
                    R.string.slide_get_started_text
            };
    /**
     * Only the first slide has a sub-heading; a 0 entry leaves that view as inflated.
     */
    private final int[] subHeadings =
            new int[] {
                    R.string.slide_welcome_subtext,
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
            };
    private final int[] subSection =
            new int[] {
                    0,
                    0,
                    0,
                    0,
                    0,
                    0,
                    R.string.slide_get_started_subtext_heading
            };
    /**
     * Flags rather than resources: 1 shows the bullets view on that slide.
     */
    private final int[] bullets = new int[] {0, 0, 0, 0, 0, 0, 1};
    /**
     * The last entry is 0, so the final slide shows no image.
     */
    private final int[] images =
            new int[] {
                    R.drawable.tutorial_icon_1,
                    R.drawable.tutorial_icon_4,
                    R.drawable.tutorial_icon_3,
                    R.drawable.tutorial_icon_5,
                    R.drawable.tutorial_icon_1,
                    R.drawable.tutorial_icon_2,
                    0
            };
    /**
     * 1 shows the button and attaches the constructor's listener; only the last slide has it.
     */
    private final int[] buttons = new int[] {0, 0, 0, 0, 0, 0, 1};

    public OnBoardingAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The object is the view returned by instantiateItem, so it can be removed directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return headings.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        // If the inflater service is unavailable, the method returns null and adds nothing to the
        // container.
        LayoutInflater layoutInflater =
                (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            // Inflated unattached, then added to the container below once it is filled.
            view = layoutInflater.inflate(R.layout.slide_layout, container, false);
        } else {
            view = null;
        }
        if (view != null) {
            // Mirrors the slide around its vertical axis in right-to-left locales.
            if (LocaleHelper.isRTL()) {
                view.setRotationY(180);
            }
            TextView heading = view.findViewById(R.id.title);
            TextView subHeading = view.findViewById(R.id.subtitle);
            TextView subSection = view.findViewById(R.id.sectionHeader);
            ImageView image = view.findViewById(R.id.image);
            ImageView bullets = view.findViewById(R.id.bullets);
            Button button = view.findViewById(R.id.button);

            heading.setText(Html.fromHtml(context.getResources().getString(headings[position])));

            // The first slide's heading is aligned to the start, and all others to the end.
            if (position != 0) {
                heading.setGravity(Gravity.END);
            } else {
                heading.setGravity(Gravity.START);
            }

            // Views are only made visible here, never hidden, so a slide whose entry is 0 keeps
            // the inflated visibility.
            if (OnBoardingAdapter.this.subHeadings[position] != 0) {
                subHeading.setVisibility(View.VISIBLE);
                // Html.fromHtml renders any markup in the string resource.
                subHeading.setText(
                        Html.fromHtml(
                                context.getResources()
                                        .getString(OnBoardingAdapter.this.subHeadings[position])
                        )
                );
            }

            if (OnBoardingAdapter.this.images[position] != 0) {
                image.setVisibility(View.VISIBLE);
                image.setImageDrawable(
                        context.getResources()
                                .getDrawable(OnBoardingAdapter.this.images[position])
                );
            }

            // Example: position 6 has a non-zero sub-section, so its heading and the four step
            // lines are shown; positions 0 to 5 skip this block.
            if (OnBoardingAdapter.this.subSection[position] != 0) {
                subSection.setVisibility(View.VISIBLE);
                subSection.setText(
                        Html.fromHtml(
                                context.getResources()
                                        .getString(OnBoardingAdapter.this.subSection[position])
                        )
                );

                TextView accountInfo = view.findViewById(R.id.accountInfo);
                TextView profileInfo = view.findViewById(R.id.profileInfo);
                TextView documentsInfo = view.findViewById(R.id.documentsInfo);
                TextView verificationInfo = view.findViewById(R.id.verificationInfo);

                accountInfo.setVisibility(View.VISIBLE);
                profileInfo.setVisibility(View.VISIBLE);
                documentsInfo.setVisibility(View.VISIBLE);
                verificationInfo.setVisibility(View.VISIBLE);

                accountInfo.setText(Html.fromHtml(context.getResources().getString(R.string.create_your_account)));
                profileInfo.setText(Html.fromHtml(context.getResources().getString(R.string.slide_get_started_subtext_2)));
                documentsInfo.setText(Html.fromHtml(context.getResources().getString(R.string.slide_get_started_subtext_3)));
                verificationInfo.setText(Html.fromHtml(context.getResources().getString(R.string.slide_get_started_subtext_4)));
            }

            if (OnBoardingAdapter.this.bullets[position] != 0) {
                bullets.setVisibility(View.VISIBLE);
            }

            if (OnBoardingAdapter.this.buttons[position] != 0) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(listener);
            }

            // The container must hold the page before the pager can show it.
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, so an identity comparison is enough.
        return view == object;
    }
}
