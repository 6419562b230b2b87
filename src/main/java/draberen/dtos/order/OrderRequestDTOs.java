package draberen.dtos.order;

import java.util.HashMap;

/**
 * Request and reply bodies for order writes and lookups. Each is a HashMap, so requests serialise
 * as JSON objects and replies accept any JSON object without field checks.
 */
public class OrderRequestDTOs {
    public static class InsertOrUpdateOrderRequest extends HashMap<String, Object> {}
    public static class InsertOrUpdateOrderResponse extends HashMap<String, Object> {}
    public static class CancelOrderRequest extends HashMap<String, Object> {}
    public static class CancelOrderResponse extends HashMap<String, Object> {}
    public static class OrderItemIdBCTXRequest extends HashMap<String, Object> {}
    public static class OrderItemIdBCTXResponse extends HashMap<String, Object> {}
    public static class OrderItemIdsRequest extends HashMap<String, Object> {}
    public static class OrderItemsMinimalInfoResponse extends HashMap<String, Object> {}
    /**
     * Its reply type is OrderProgressUpdateResponseDTO in OrderUpdateDTOs.
     */
    public static class OrderProgressUpdateRequestDTO extends HashMap<String, Object> {}
}
