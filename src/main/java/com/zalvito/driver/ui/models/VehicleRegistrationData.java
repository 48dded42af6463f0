/*
 * Holds the registration choices and picked file paths while the steps run, with a plain getter or
 * setter per field and no checks. It is Serializable, so the whole set can go into a Bundle or
 * Intent extra as one value.
 */
package com.zalvito.driver.ui.models;

import java.io.Serializable;

/**
 * What the vehicle registration steps collect before it is sent; image fields hold file paths,
 * null while not picked.
 */
public class VehicleRegistrationData implements Serializable {

    /**
     * Set through setTypes, whose name differs from the getter's.
     */
    private VehicleTypes vehicleTypes;
    /**
     * Kept as text, whereas BrandModel.getId returns a Long.
     */
    private String brandId;
    private String model;
    /**
     * The year is kept as text, so no number range is enforced here.
     */
    private String year;
    private String bodyColor;
    private String interiorColor;
    /**
     * These six paths are independent fields. Setting one leaves the others as they were, so a
     * step can be redone without touching the rest.
     */
    private String carImage;
    private String profilePic;
    private String driverLicence;
    private String vehicleInsurance;
    private String vehiclePermit;
    private String vehicleRegistration;

    public VehicleTypes getVehicleTypes() {
        return vehicleTypes;
    }

    /**
     * Only the reference is stored. A later change to that object's selected flag, such as
     * VehicleTypesAdapter clearing it when another row is tapped, is seen here too.
     */
    public void setTypes(VehicleTypes vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public void setInteriorColor(String interiorColor) {
        this.interiorColor = interiorColor;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getDriverLicence() {
        return driverLicence;
    }

    public void setDriverLicence(String driverLicence) {
        this.driverLicence = driverLicence;
    }

    public String getVehicleInsurance() {
        return vehicleInsurance;
    }

    public void setVehicleInsurance(String vehicleInsurance) {
        this.vehicleInsurance = vehicleInsurance;
    }

    public String getVehiclePermit() {
        return vehiclePermit;
    }

    public void setVehiclePermit(String vehiclePermit) {
        this.vehiclePermit = vehiclePermit;
    }

    public String getVehicleRegistration() {
        return vehicleRegistration;
    }

    public void setVehicleRegistration(String vehicleRegistration) {
        this.vehicleRegistration = vehicleRegistration;
    }
}
