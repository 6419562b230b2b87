package draberen.dtos.order;

import java.util.HashMap;

/**
 * Request and reply maps for the order search posts: field listings, filters, and bctx lists or
 * existence checks. The versioned variants differ only by name.
 */
public class SearchDTOs {
    public static class OrderFieldsListingRequestDTO extends HashMap<String, Object> {}
    public static class OrderFieldsListingResponseDTO extends HashMap<String, Object> {}
    /**
     * orderFieldsListingV2 returns this type but takes the unversioned request type.
     */
    public static class OrderFieldsListingResponseDTOV2 extends HashMap<String, Object> {}
    public static class FiltersRequestDTO extends HashMap<String, Object> {}
    public static class FiltersResponseDTO extends HashMap<String, Object> {}
    /**
     * Used by filtersV2, and also by orderPlanFilter under the v1 prefix.
     */
    public static class FiltersRequestDTOV2 extends HashMap<String, Object> {}
    public static class FiltersResponseDTOV2 extends HashMap<String, Object> {}
    public static class BctxListByBctxFiltersRequestDTO extends HashMap<String, Object> {}
    /**
     * Also the Right of getBctxListByShippableId.
     */
    public static class BctxListByBctxFiltersResponseDTO extends HashMap<String, Object> {}
    public static class BctxExistenceByBctxFiltersRequestDTO extends HashMap<String, Object> {}
    public static class BctxExistenceByBctxFiltersResponseDTO extends HashMap<String, Object> {}
}
