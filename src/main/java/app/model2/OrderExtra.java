package app.model2;

/**
 * The tracking record that an order links when it has none yet.
 */
public class OrderExtra extends OrderTrackingModel {
}
