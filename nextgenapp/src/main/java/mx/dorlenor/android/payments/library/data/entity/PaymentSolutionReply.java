/*
 * Gson target for the gateway reply, whose outcome sits one level down under the "service" key as
 * a ServiceEntity.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The payment gateway's reply.
 */
public class PaymentSolutionReply {

    /**
     * Stays null when the JSON has no "service" key, so reading through it needs a null check.
     */
    @SerializedName("service")
    private ServiceEntity service;

    public ServiceEntity getService() {
        return service;
    }

    public void setService(ServiceEntity service) {
        this.service = service;
    }
}
