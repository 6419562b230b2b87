package draberen.dtos.order;

import java.util.HashMap;

/**
 * Reply of updateOrderProgress, held as an untyped field map.
 */
public class OrderUpdateDTOs {
    public static class OrderProgressUpdateResponseDTO extends HashMap<String, Object> {}
}
