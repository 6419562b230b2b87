package draberen.dtos.order;

import java.util.HashMap;

/**
 * Replies of the shippable-id and base-order-item-id detail lookups, held as untyped maps.
 */
public class OrderDetailDTOs {
    public static class OrderDetailsByShippableId extends HashMap<String, Object> {}
    public static class OrderItemOutputV2DTO extends HashMap<String, Object> {}
}
