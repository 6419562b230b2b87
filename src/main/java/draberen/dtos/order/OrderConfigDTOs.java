package draberen.dtos.order;

import java.util.HashMap;

/**
 * Reply of getOrderConfigEditState, held as an untyped field map.
 */
public class OrderConfigDTOs {
    public static class OrderConfigEditableResponseDTO extends HashMap<String, Object> {}
}
