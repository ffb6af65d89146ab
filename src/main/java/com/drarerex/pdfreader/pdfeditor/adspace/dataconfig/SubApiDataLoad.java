/*
 * Retrofit GET for the remote config file, resolved against the base URL's host root.
 */
package com.drarerex.pdfreader.pdfeditor.adspace.dataconfig;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SubApiDataLoad {

    @GET("/example-user/app-clean/master/pdfviewerpro.txt")
    Call<MyEntity> getData();
}
