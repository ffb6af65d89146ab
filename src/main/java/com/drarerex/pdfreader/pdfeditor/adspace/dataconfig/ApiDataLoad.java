package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

public class ApiDataLoad {
    public static final String BASE_URL = "https://raw.githubusercontent.com";

    /**
     * Builds the config service through RetrofitClient against the system property
     * pdfconfig.base.url when it is set, read on each call, and BASE_URL otherwise.
     */
    public static SubApiDataLoad getSOService() {
        return RetrofitClient.getClient(System.getProperty("pdfconfig.base.url", BASE_URL)).create(SubApiDataLoad.class);
    }
}
