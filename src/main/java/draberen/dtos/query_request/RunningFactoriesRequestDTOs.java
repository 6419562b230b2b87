package draberen.dtos.query_request;

import java.util.HashMap;

/**
 * A map-typed request body with no fixed fields.
 */
public class RunningFactoriesRequestDTOs {
    public static class RunningFactoriesRequest extends HashMap<String, Object> {}
}
