package draberen.dtos.order;

import java.util.HashMap;

/**
 * Reply of orderItems, held as a map of JSON fields.
 */
public class OrderDTOs {
    public static class OrderItemsResponse extends HashMap<String, Object> {}
}
