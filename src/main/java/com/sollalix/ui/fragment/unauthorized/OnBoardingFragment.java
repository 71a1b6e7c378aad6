/*
 * Runs the onboarding walkthrough: a ViewPager filled by OnBoardingAdapter, a row of seven dot
 * TextViews whose highlighted dot follows the selected page, and a skip button that is hidden on
 * the last page. The skip button and every adapter page share one click handler, which replaces
 * this screen with PhoneNumberFragment. onViewCreated must finish before the page listener fires,
 * because it sets the dots container and the skip button that the listener uses.
 */
package com.sollalix.ui.fragment.unauthorized;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.sollalix.adapter.OnBoardingAdapter;
import com.sollalix.sadad.R;
import com.sollalix.ui.fragment.AbstractFragment;
import com.sollalix.util.LocaleHelper;

public class OnBoardingFragment extends AbstractFragment {

    private Button skip;

    /**
     * Rebuilt on every page selection; its length of seven also decides which page counts as last
     * for the skip button.
     */
    private TextView[] indicationDots;

    private LinearLayout dots;

    private final ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {

        @Override public void onPageScrolled(
                int position,
                float positionOffset,
                int positionOffsetPixels
        ) {
        }

        @Override public void onPageSelected(int position) {
            addIndicationDots(position);
            // With seven dots, page 6 is the last one: skip is hidden there and shown again when
            // the user swipes back.
            if (position == indicationDots.length - 1) {
                skip.setVisibility(View.INVISIBLE);
            } else {
                skip.setVisibility(View.VISIBLE);
            }
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Clears the container and creates seven new dots on each call rather than recoloring the old
     * ones, so position must lie in 0..6 or the final indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private void addIndicationDots(int position) {
        indicationDots = new TextView[7];
        dots.removeAllViews();
        for (int i = 0; i < indicationDots.length; i++) {
            indicationDots[i] = new TextView(getContext());
            indicationDots[i].setText(Html.fromHtml("&#9679"));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(10, 10, 10, 10);
            indicationDots[i].setLayoutParams(lp);


            // Colors come from the host activity's resources, so a dot built while the fragment is
            // detached keeps the default text color.
            if (getActivity() != null && isAdded()) {
                indicationDots[i].setTextColor(
                        getActivity().getResources().getColor(R.color.appSecondaryGrey));
            }
            dots.addView(indicationDots[i]);
        }

        if (indicationDots.length > 0) {
            if (getActivity() != null && isAdded()) {
                indicationDots[position].setTextColor(
                        getActivity().getResources().getColor(R.color.appColorPrimary));
            }
        }
    }

    private void openPhoneNumberScreen() {
        replaceFragment(PhoneNumberFragment.class, null, false);
    }

    private void handleViewClick(View clickedView) {
        if (getActivity() != null) {
            // runOnUiThread runs the replacement at once when already on the UI thread, and
            // otherwise posts it there.
            getActivity().runOnUiThread(() -> openPhoneNumberScreen());
        }
    }

    @Override public int getFragmentLayoutId() {
        return R.layout.fragment_onboarding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarVisibility(false);
        ViewPager walkThroughFragment = view.findViewById(R.id.onBoardingViewPager);
        dots = view.findViewById(R.id.ll_screen_flow_dots);
        skip = view.findViewById(R.id.btn_skip);
        // The skip button and the adapter's pages share one click listener
        View.OnClickListener clickListener = this::handleViewClick;
        skip.setOnClickListener(clickListener);
        OnBoardingAdapter walkThroughAdapter = new OnBoardingAdapter(getContext(),
                clickListener);
        walkThroughFragment.setAdapter(walkThroughAdapter);
        if (LocaleHelper.isRTL()) {
            // Mirroring the pager around the Y axis makes swipes and page order read right to
            // left.
            walkThroughFragment.setRotationY(180);
        }
        // The page listener is registered only after this call, so the dots for page 0 are drawn
        // directly here.
        addIndicationDots(0);
        walkThroughFragment.addOnPageChangeListener(viewListener);
    }

    @Override public int getTitleResource() {
        return fr.welvivik.sdk.R.string.app_name;
    }
}
