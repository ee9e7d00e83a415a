/*
 * Pairs a weekday number with a text for AdBusinessRule's weekRules list; its public fields also
 * have plain getters and setters.
 */
package com.ixlefen.opensdk.business.api.ad.entitiy;

public class WeekRule extends BaseBean {

    public String text;

    public int dayOfWeek;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
