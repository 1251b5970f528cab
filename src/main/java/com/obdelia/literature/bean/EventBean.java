package com.obdelia.literature.bean;

/**
 * An app-wide event posted on the EventBus; type "refresh_bookshelf" asks shelf screens to reload.
 */
public class EventBean {

    /**
     * This is null unless set, so compare with "refresh_bookshelf".equals(type).
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
