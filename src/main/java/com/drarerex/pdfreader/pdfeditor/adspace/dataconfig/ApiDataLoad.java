package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

public class ApiDataLoad {
    public static final String BASE_URL = "https://raw.githubusercontent.com";

    /**
     * Builds the config service against BASE_URL through RetrofitClient.
     */
    public static SubApiDataLoad getSOService() {
        return RetrofitClient.getClient(BASE_URL).create(SubApiDataLoad.class);
    }
}
