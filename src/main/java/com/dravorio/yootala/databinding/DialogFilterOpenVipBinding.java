/*
 * Binds the open-VIP filter dialog: a ConstraintLayout root holding three ImageViews, eight
 * TextViews, a nested ConstraintLayout and a RecyclerView. Both inflate overloads build the tree
 * from R.layout.dialog_filter_open_vip and hand it to bind. bind walks thirteen child lookups in a
 * fixed order, nesting one check inside the next, and builds the binding only if all thirteen
 * succeed. If any lookup returns null, control drops to a single throw whose message names the
 * first missing view. The resulting fields are final and public, so callers read them directly for
 * the life of the view tree.
 */
package com.dravorio.yootala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravorio.yootala.R;

import crypto.StringDecoder;

public final class DialogFilterOpenVipBinding implements ViewBinding {
    /**
     * The outer layout passed to bind; getRoot() returns it and it is not the same view as
     * vipContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes fourteen views in field order. The eight TextViews sit next to each other with the
     * same type, so only their position ties each one to its field, and this order must match the
     * arguments in bind.
     */
    private DialogFilterOpenVipBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.icClose = imageView;
        this.icTopBg = imageView2;
        this.icTopImg = imageView3;
        this.openVipBtn = textView;
        this.openVipTxt1 = textView2;
        this.openVipTxt2 = textView3;
        this.openVipTxt3 = textView4;
        this.openVipTxt4 = textView5;
        this.tvService1 = textView6;
        this.tvService2 = textView7;
        this.userProtocol1 = textView8;
        this.vipContainer = constraintLayout2;
        this.vipOpenList = recyclerView;
    }

    @NonNull
    public static DialogFilterOpenVipBinding bind(@NonNull View view) {
        // Lookups run ic_close, ic_top_bg, ic_top_img, open_vip_btn, open_vip_txt1 to
        // open_vip_txt4, tv_service1, tv_service2, user_protocol1, vip_container, vip_open_list.
        // id is reassigned before each one. For example, if open_vip_txt3 is absent, the first six
        // succeed, id is left at R.id.open_vip_txt3, and the nested ifs fall through to the throw
        // with that name.
        int id = R.id.ic_close;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.ic_top_bg;
            ImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ic_top_img;
                ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.open_vip_btn;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.open_vip_txt1;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.open_vip_txt2;
                            TextView textView3 = ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.open_vip_txt3;
                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.open_vip_txt4;
                                    TextView textView5 = ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        id = R.id.tv_service1;
                                        TextView textView6 = ViewBindings.findChildViewById(view, id);
                                        if (textView6 != null) {
                                            id = R.id.tv_service2;
                                            TextView textView7 = ViewBindings.findChildViewById(view, id);
                                            if (textView7 != null) {
                                                id = R.id.user_protocol1;
                                                TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                if (textView8 != null) {
                                                    id = R.id.vip_container;
                                                    // A ConstraintLayout nested inside the root and
                                                    // found by its own id; it is stored in vipContainer
                                                    // and is not the root.
                                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                                                    if (constraintLayout != null) {
                                                        id = R.id.vip_open_list;
                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                                        if (recyclerView != null) {
                                                            // Reached only when all thirteen lookups are
                                                            // non-null; the bound view itself must be a
                                                            // ConstraintLayout or the cast throws
                                                            // ClassCastException.
                                                            return new DialogFilterOpenVipBinding((ConstraintLayout) view, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, constraintLayout, recyclerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here; getResourceName turns the id left in id into the full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        // The message joins a decoded prefix with that name, so only the first missing view is
        // reported even if several are absent.
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }

    @NonNull
    public static DialogFilterOpenVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with no attach means the root's layout_ attributes are not resolved
        // against any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFilterOpenVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the dialog root rather than viewGroup;
        // attaching happens in the branch below.
        View inflate = layoutInflater.inflate(R.layout.dialog_filter_open_vip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public final ImageView icClose;

    @NonNull

    public final ImageView icTopBg;

    @NonNull

    public final ImageView icTopImg;

    @NonNull

    public final TextView openVipBtn;

    @NonNull

    public final TextView openVipTxt1;

    @NonNull

    public final TextView openVipTxt2;

    @NonNull

    public final TextView openVipTxt3;

    @NonNull

    public final TextView openVipTxt4;

    @NonNull

    public final TextView tvService1;

    @NonNull

    public final TextView tvService2;

    @NonNull

    public final TextView userProtocol1;

    @NonNull

    public final ConstraintLayout vipContainer;

    @NonNull

    public final RecyclerView vipOpenList;
}
