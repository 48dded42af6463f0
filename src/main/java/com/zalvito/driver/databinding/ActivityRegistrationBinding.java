/*
 * Abstract binding for the registration form layout, R.layout.activity_registration. It exposes
 * final fields for the text inputs and their TextInputLayout wrappers, a CountryCodePicker, an
 * autocomplete field, the submit button and the nested toolbar binding. The concrete subclass
 * finds these views and passes them to the protected constructor. The static inflate and bind
 * overloads create or attach the binding through DataBindingUtil, and overloads without a
 * component use the default one.
 */
package com.zalvito.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.zalvito.driver.R;
import com.common.widget.CustomAutoCompleteTextView;
import com.common.widget.CustomButton;
import com.common.widget.CustomEditText;
import com.hbb20.CountryCodePicker;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnGo;
    /**
     * Country selector widget from the com.hbb20 library. It sits in the layout next to the phone
     * input.
     */
    @NonNull
    public final CountryCodePicker codePicker;
    @NonNull
    public final CustomAutoCompleteTextView etAutoCity;
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etFirstName;
    @NonNull
    public final CustomEditText etLastName;
    @NonNull
    public final CustomEditText etPassword;
    @NonNull
    public final CustomEditText etPhone;
    /**
     * This is the nested toolbar layout's binding object, not a view. It is attached as a
     * contained binding in the constructor.
     */
    @NonNull
    public final LayoutTransparentToolbarBinding included;
    @NonNull
    public final TextInputLayout tilAutoCity;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilPassword;
    @NonNull
    public final TextInputLayout tilPhone;

    /**
     * The subclass passes 1 as localFieldCount, for the included toolbar binding, which is the
     * only observed field.
     */
    protected ActivityRegistrationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButton btnGo, CountryCodePicker codePicker, CustomAutoCompleteTextView etAutoCity, CustomEditText etEmail, CustomEditText etFirstName, CustomEditText etLastName, CustomEditText etPassword, CustomEditText etPhone, LayoutTransparentToolbarBinding included, TextInputLayout tilAutoCity, TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilPassword, TextInputLayout tilPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnGo = btnGo;
        this.codePicker = codePicker;
        this.etAutoCity = etAutoCity;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.included = included;
        // Registers the nested binding as a child of this one, so its rebinds run through this
        // parent's pass.
        setContainedBinding(this.included);
        this.tilAutoCity = tilAutoCity;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilPassword = tilPassword;
        this.tilPhone = tilPhone;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil builds the binding class that matches
        // R.layout.activity_registration.
        return (ActivityRegistrationBinding) android.databinding.DataBindingUtil.<ActivityRegistrationBinding>inflate(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, leaving the caller to place the root
        // view.
        return (ActivityRegistrationBinding) android.databinding.DataBindingUtil.<ActivityRegistrationBinding>inflate(inflater, R.layout.activity_registration, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from activity_registration, using the default
     * component.
     */
    public static ActivityRegistrationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_registration, since the lookup is keyed
        // by that layout id.
        return (ActivityRegistrationBinding)bind(bindingComponent, view, R.layout.activity_registration);
    }
}
