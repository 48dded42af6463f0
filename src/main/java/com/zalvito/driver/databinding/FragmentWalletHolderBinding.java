/*
 * Exposes the four views of the wallet holder layout (a text view, a switch, a tab layout and a
 * view pager) as public final fields. Static factories either inflate that layout or attach to a
 * view already inflated from it. Every factory without a component argument passes
 * DataBindingUtil's default component to its sibling overload, and each result is cast to this
 * type.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvito.driver.R;
import com.common.widget.CustomTextView;

public abstract class FragmentWalletHolderBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat swAvailability;

    @NonNull
    public final TabLayout tabsWallet;

    @NonNull
    public final CustomTextView tvDriverStatus;

    @NonNull
    public final ViewPager vpWallet;

    /**
     * Subclasses pass in the views they located; localFieldCount tells the base class how many
     * observed fields to reserve.
     */
    protected FragmentWalletHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SwitchCompat swAvailability
        , TabLayout tabsWallet
        , CustomTextView tvDriverStatus
        , ViewPager vpWallet
        ) {
        super(bindingComponent, root, localFieldCount);
        this.swAvailability = swAvailability;
        this.tabsWallet = tabsWallet;
        this.tvDriverStatus = tvDriverStatus;
        this.vpWallet = vpWallet;
    }
    @NonNull
    public static FragmentWalletHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is not added to it.
        return (FragmentWalletHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wallet_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalletHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is created detached and without any parent's
        // layout parameters.
        return (FragmentWalletHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_wallet_holder, null, false, bindingComponent);
    }
    public static FragmentWalletHolderBinding bind(@NonNull View view) {
        // Uses the same default component that the inflate overloads without a component choose.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWalletHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated hierarchy of R.layout.fragment_wallet_holder instead of
        // creating a new one.
        return (FragmentWalletHolderBinding)bind(bindingComponent, view, R.layout.fragment_wallet_holder);
    }
}
