/*
 * Holds an ad's rank as "position" and "score" strings from the statistics rank object.
 */
package com.oblera.scm.nextgenapp.account.data.entity;

import com.google.gson.annotations.SerializedName;

public class PopularAdRankEntity {

    /**
     * A JSON number such as 3 arrives as "3"; compare ranks numerically only after parsing.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("score")
    private String score;

    public String getPosition() {
        return position;
    }

    public String getScore() {
        return score;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
