/*
 * One device as read back, with getters only.
 */
package com.bradarex.api.endpoint.device.response;

import org.threeten.bp.LocalDate;

public class GetDeviceResponseDetail {
    /**
     * id is a Long and can be null when it is absent.
     */
    private Long id;
    private String name;
    private String terminalId;
    private String image;
    /**
     * expirationDate is a day alone, with no time or zone.
     */
    private LocalDate expirationDate;

    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTerminalId() {
        return terminalId;
    }
}
