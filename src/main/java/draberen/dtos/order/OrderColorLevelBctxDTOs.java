package draberen.dtos.order;

import java.util.HashMap;

/**
 * Request and reply maps for orderColorLevelBctxStatus, carrying JSON fields with no fixed schema.
 */
public class OrderColorLevelBctxDTOs {
    public static class OrderColorLevelBctxRequestDTO extends HashMap<String, Object> {}
    public static class OrderColorLevelBctxStatusResponseDTO extends HashMap<String, Object> {}
}
