package draberen.dtos.order;

import java.util.HashMap;

/**
 * Reply of orderItemDetails, kept as a map of JSON fields.
 */
public class OrderItemInfoDTOs {
    public static class OrderItemInfoResponse extends HashMap<String, Object> {}
}
