/*
 * Supplies static data-binding adapters that generated bindings call when layout attributes such
 * as placeholder, photos, avatar, status or raffleStatusInfo are set. Most adapters map a value
 * straight onto a widget: images load through Glide with disk caching, text comes from HTML or
 * string resources, and colours reflect purchase-step state. The banner adapters depend on order:
 * the placeholder adapter must install a BannerAdapter first, because the photos adapter only
 * updates an existing adapter and does nothing otherwise. The raffle status adapter starts a
 * self-rescheduling refresh loop whose one-shot guard is stored on the RaffleDetail item itself.
 */
package com.gallelix.happybuy.common.binding;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.happybuy.Global;
import com.gallelix.happybuy.R;
import com.gallelix.happybuy.databinding.LayoutRaffleStatusInfoBinding;
import com.gallelix.happybuy.retrofit.API;
import com.gallelix.happybuy.retrofit.main.Link;
import com.gallelix.happybuy.retrofit.raffle.RaffleDetail;
import com.gallelix.happybuy.ui.widget.NumberPicker;
import com.gallelix.happybuy.ui.widget.StepItemView;
import com.gallelix.happybuy.util.countdown.RevealCountDown;
import com.viewpagerindicator.PageIndicator;

import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Spans;
import ezy.lite.util.UI;
import ezy.widget.view.BannerView;
import ezy.widget.view.SettingView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomBindingAdapter {

    // 轮播
    @BindingAdapter("placeholder")
    public static void banner(final BannerView banner, @DrawableRes int placeholder) {
        // Delegates with a null listener, so banner items get no click handler.
        banner(banner, placeholder, null);
    }

    // 带点击事件的轮播
    @SuppressWarnings("unchecked")
    @BindingAdapter({"placeholder", "android:onClick"})
    public static void banner(final BannerView banner, @DrawableRes final int placeholder,
            final View.OnClickListener listener) {

        // The factory builds one ImageView per item: Link items supply their image field as the
        // URL, and anything else uses toString(), so a plain list of strings also works.
        BannerView.BannerAdapter adapter = new BannerView.BannerAdapter((item, parent, position) -> {
            String url = item instanceof Link ? ((Link) item).image : item.toString();
            ImageView imageView = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_banner_item, parent, false);
            if (listener != null) imageView.setOnClickListener(listener);

            // The factory adds the view to the pager itself before starting the load and returning
            // it.
            parent.addView(imageView);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(placeholder);

            // Loading through the application context keeps the Glide request from being bound to
            // the hosting activity's lifecycle.
            Glide.with(parent.getContext().getApplicationContext()).load(url).apply(options).into(imageView);
            return imageView;
        });
        banner.setAdapter(adapter);
        // Expects a sibling view with id indicator under the banner's parent; if there is none,
        // findViewById returns null and setViewPager throws.
        PageIndicator indicator = (PageIndicator) ((View) banner.getParent()).findViewById(R.id.indicator);
        indicator.setViewPager(banner);
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter("photos")
    public static void banner(BannerView banner, List photos) {
        // A null list leaves the current images as they are.
        if (photos == null) return;
        BannerView.BannerAdapter adapter = (BannerView.BannerAdapter) banner.getAdapter();
        // Does nothing unless the placeholder adapter has already installed an adapter; after an
        // update the pager jumps back to the first page without animation.
        if (adapter != null) {
            adapter.update(photos);
            banner.setCurrentItem(0, false);
        }
    }

    /**
     * The placeholder shows while loading and the error drawable if the load fails; DATA caches
     * the downloaded source data on disk.
     */
    @BindingAdapter({"android:src", "placeholder", "error"})
    public static void loadImage(ImageView target, String src, @DrawableRes int placeholder, @DrawableRes int error) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .error(error);
        Glide.with(target.getContext().getApplicationContext()).load(src).apply(options).into(target);
    }

    /**
     * Same as the three-attribute form, but reuses the placeholder as the error image.
     */
    @BindingAdapter({"android:src", "placeholder"})
    public static void loadImage(ImageView target, String src, @DrawableRes int placeholder) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(target.getContext().getApplicationContext()).load(src).apply(options).into(target);
    }

    @BindingAdapter("android:src")
    public static void loadImage(ImageView target, String url) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(target.getContext().getApplicationContext()).load(url).apply(options).into(target);
    }

    /**
     * Avatars bypass both memory and disk cache, so each bind fetches the image again and a
     * changed picture at the same URL shows at once.
     */
    @BindingAdapter("avatar")
    public static void loadAvatar(ImageView target, String url) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(target.getContext().getApplicationContext()).load(url).apply(options).into(target);
    }

    @BindingAdapter("progress")
    public static void bindProgress(ProgressBar target, int progress) {
        target.setProgress(progress);
    }

    @BindingAdapter("html")
    public static void html(TextView view, String html) {
        // Null clears the text instead of being passed to Html.fromHtml.
        if (html == null) view.setText("");
        else view.setText(Html.fromHtml(html));
    }

    @BindingAdapter("left")
    public static void iconLeft(TextView tv, Drawable left) {
        // The icon becomes a square of the text size in pixels, offset by the left and top
        // padding; with 14px text and 8px padding the bounds are (8, 8, 22, 22). The left drawable
        // must not be null.
        int size = (int) tv.getTextSize();
        int pl = tv.getPaddingLeft(), pt = tv.getPaddingTop();
        left.setBounds(pl, pt, pl + size, pt + size);
        tv.setCompoundDrawables(left, null, null, null);
    }

    // 数量选择控件
    @BindingAdapter({"npStep", "npValue", "npMinValue", "npMaxValue"})
    public static void numberPicker(NumberPicker view, int step, int value, int min, int max) {
        LogUtil.e("step = " + step + ", value = " + value + ", min = " + min + ", max = " + max);
        // Max is clamped to at least 1, so a max of 0 or below is passed as 1; step, min and value
        // pass through unchanged.
        view.init(step, min, Math.max(1, max), value);
    }

    // 几种小的状态图标
    @SuppressWarnings("all")
    @BindingAdapter("status")
    public static void raffleDetailStatus(ImageView img, int status) {
        int resId;
        // Only statuses 1 and 2 get their own icons; every other value, including 0 or -1, falls
        // through to the last icon.
        if (status == 1) resId = R.mipmap.wy_ic_ongoing;
        else if (status == 2) resId = R.mipmap.wy_ic_revealing;
        else resId = R.mipmap.wy_ic_revealed;
        img.setImageResource(resId);
    }

    // 参与按钮语句
    @BindingAdapter("joinText")
    public static void raffleJoinText(TextView view, RaffleDetail item) {
        // The checks run in order: being logged out outranks everything, then a missing item or no
        // joins, then status -1; only a logged-in user whose item has positive joins and another
        // status sees the join count.
        if (!Global.isLoggedIn()) {
            UI.setTvHtml(view, R.string.raffle_join_login);
            return;
        }
        if (item == null || item.joins <= 0) {
            UI.setTvText(view, R.string.raffle_join_no);
            return;
        }
        if (item.status == -1) {
            UI.setTvHtml(view, R.string.raffle_join_overdue);
            return;
        }

        UI.setTvHtml(view, R.string.raffle_join_times, item.joins);
    }

    @BindingAdapter("settingTag")
    public static void tag(SettingView settingView, String tag) {
        // Relies on SettingView containing a TextView with id android.R.id.text1.
        TextView tv = (TextView) settingView.findViewById(android.R.id.text1);
        // A null or empty tag hides the label; otherwise it is restyled on every bind as white
        // text on bg_flag with 5dp horizontal padding.
        if (TextUtils.isEmpty(tag)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setTextColor(ResourcesCompat.getColor(tv.getResources(), R.color.textWhite, tv.getContext().getTheme()));
            tv.setBackgroundResource(R.drawable.bg_flag);
            tv.setText(tag);
            tv.setPadding(Device.dp2px(5), 0, Device.dp2px(5), 0);
        }
    }

    @BindingAdapter("settingValue")
    public static void value(SettingView settingView, String value) {
        settingView.setValue(value);
    }

    // 购买流程
    @BindingAdapter({"stepIsPrevDone", "stepIsDone"})
    public static void step(StepItemView itemView, boolean isPrevDone, boolean isDone) {
        itemView.show(isPrevDone, isDone);
    }

    @BindingAdapter({"stepIsPrevDone", "stepIsDone"})
    public static void step(TextView tv, boolean isPrevDone, boolean isDone) {
        // Both done gives the primary colour, only the previous step done marks the current step
        // with the accent colour, and an unfinished previous step gives the minor colour whatever
        // isDone is.
        if (isPrevDone && isDone) {
            tv.setTextColor(tv.getResources().getColor(R.color.textPrimary));
        } else if (isPrevDone) {
            tv.setTextColor(tv.getResources().getColor(R.color.textAccent));
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.textMinor));
        }
    }

    @BindingAdapter("shareImages")
    public static void shareImages(LinearLayout layout, List photos) {
        // Reuses a fixed set of children: with 3 children and 2 photos, children 0 and 1 load
        // photos and child 2 is cleared and hidden, while photos beyond the child count are
        // ignored. Every child must be an ImageView and photos must be non-null.
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            ImageView img = (ImageView) layout.getChildAt(i);
            if (i < photos.size()) {
                img.setVisibility(View.VISIBLE);
                Glide.with(layout.getContext()).load(photos.get(i)).into(img);
            } else {
                // Clearing the bitmap keeps a hidden slot from holding an old photo if it is shown
                // again later.
                img.setImageBitmap(null);
                img.setVisibility(View.GONE);
            }
        }
    }

    // android:text="text" iconDrawable="@drawable/background" iconSize="%s"
    @BindingAdapter({"android:text", "iconDrawable","iconSize"})
    public static void textIcon(TextView tv,String text,@DrawableRes int drawable,int size){
        // Size is given in dp; the icon is scaled to a square of that many pixels and placed
        // before the text in a single span.
        int px = Device.dp2px(size);
        LogUtil.e("text = "+text+", drawable = "+drawable+", size = "+px);
        Drawable icon = tv.getResources().getDrawable(drawable);
        icon.setBounds(0, 0, px, px);
        tv.setText(Spans.with(tv).img(icon).font(text).build());
    }

    @BindingAdapter("raffleStatusInfo")
    public static void initRaffleStatusInfo(final LinearLayout layout, RaffleDetail item) {
        if (item != null) {
            // The layout must be the root view of a LayoutRaffleStatusInfoBinding, because the
            // binding is looked up from the view instead of being passed in.
            LayoutRaffleStatusInfoBinding binding = (LayoutRaffleStatusInfoBinding) DataBindingUtil.getBinding(layout);
            // 倒计时
            RevealCountDown.setup(binding.txtCountdown, item);
            // 进度刷新
            if (!item.isProgressRefreshing) {
                // The flag is stored on the item, so rebinding the same item does not start a
                // second refresh loop.
                item.isProgressRefreshing = true;
                // The first refresh fires after 3 seconds.
                refreshProgress(item, binding, 3);
            }
        }
    }

    static void refreshProgress(final RaffleDetail item, final LayoutRaffleStatusInfoBinding binding, int delaySeconds) {
        // Stops when the delay is below 1 second or the item is fully subscribed; for example,
        // have 100 of need 100 ends the loop.
        if (delaySeconds < 1 || item.have >= item.need) return;
        // The request is held back by delaySeconds and passed through API.checkOn with the root
        // view before subscribing.
        API.raffle().refresh(item.goods.gid, item.period).delay(delaySeconds, TimeUnit.SECONDS)
                .compose(API.checkOn(binding.getRoot())).subscribe(response -> {
            // Only have is copied from the response; setting the item and executing pending
            // bindings pushes the new progress to the views at once.
            item.have = response.data.have;
            binding.setItem(item);
            binding.executePendingBindings();

            // The response's seconds value becomes the next delay, so the server paces the loop,
            // and 0 ends it.
            refreshProgress(item, binding, response.data.seconds);
        });
    }
}
