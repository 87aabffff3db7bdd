// Stand-in for the customer display SDK (sunmi.ds, not served): a packet for the display, made by its Builder.
package sunmi.ds.data;

import sunmi.ds.callback.ISendCallback;

public class DataPacket {
    public final DSData.DataType dataType;
    public final String recPackName;
    public final String data;
    public final ISendCallback callback;
    public final boolean isReport;

    DataPacket(Builder builder) {
        this.dataType = builder.dataType;
        this.recPackName = builder.recPackName;
        this.data = builder.data;
        this.callback = builder.callback;
        this.isReport = builder.isReport;
    }

    /**
     * Unset fields stay null, or false for isReport; build copies the current values, so later
     * setter calls leave a built packet unchanged.
     */
    public static class Builder {
        private final DSData.DataType dataType;
        private String recPackName;
        private String data;
        private ISendCallback callback;
        private boolean isReport;

        public Builder(DSData.DataType dataType) {
            this.dataType = dataType;
        }

        public Builder recPackName(String recPackName) {
            this.recPackName = recPackName;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder addCallback(ISendCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder isReport(boolean isReport) {
            this.isReport = isReport;
            return this;
        }

        public DataPacket build() {
            return new DataPacket(this);
        }
    }
}
