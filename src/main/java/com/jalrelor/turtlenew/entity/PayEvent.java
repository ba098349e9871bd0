/*
 * Immutable holder for a single type string, set at construction.
 */
package com.jalrelor.turtlenew.entity;

public class PayEvent {

    private String type;

    public PayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
