/*
 * Retrofit endpoint: readJson POSTs to a fixed path and parses the reply as AdStructure.
 */
package com.alvonor.studentcalender.constant;

import retrofit2.Call;
import retrofit2.http.POST;

public interface APIService {

    @POST("/sampleid/ExampleStudio/schooltimetable/schooltimetable.json")
    Call<AdStructure> readJson();
}
