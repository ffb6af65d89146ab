/*
 * Gson maps the config body onto this class, turning the JSON array under "data-model" into a list
 * of DataModel entries.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of the remote config file: its list of entries.
 */
public class MyEntity {

    @SerializedName("data-model")
    @Expose
    private List<DataModel> dataModel;

    public List<DataModel> getDataModel() {
        // Gson leaves this null when the body has no "data-model" key. An empty array gives an
        // empty list.
        return dataModel;
    }
}
