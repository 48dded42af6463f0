package com.zalvito.driver.ui.models;

import java.io.Serializable;

/**
 * A help topic shown in the issue lists.
 */
public class IssueModel implements Serializable {

    private String name;

    public IssueModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
