package com.zalvito.driver.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * user/masterdata reply: the languages the app can be used in.
 */
public class MasterDataModel implements Serializable {

    @SerializedName("Language")
    @Expose
    private List<Language> language = null;

    public List<Language> getLanguage() {
        return language;
    }

    public static class Language implements Serializable {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The name, as a list of languages shows each entry by toString.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class Currency implements Serializable {
    }
}
