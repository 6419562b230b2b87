/*
 * Implements the order client on Play's WS library: each public method builds its path under the
 * v1 or v2 order prefix and passes it to get, post or either. Those helpers put the configured
 * base URL in front, send the request, and turn the JSON reply into the requested type with
 * Jackson, so the DTO classes decide what a reply may hold. Nothing blocks here: each public
 * method returns a CompletionStage. The injected WSClient is the only state, and every call of
 * this singleton shares it.
 */
package draberen.client.order;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;

import draberen.dtos.models.OrderTemplateDTO;
import draberen.dtos.order.*;

import play.libs.F;
import play.libs.Json;
import play.libs.ws.WSClient;
import play.libs.ws.WSRequest;
import play.libs.ws.WSResponse;

import util.Configurations;

/**
 * Each call is one request to its own path: its name in snake_case, then its String arguments.
 */
@Singleton
class OrderRestServiceImpl implements OrderRestService {

    private final WSClient wsClient;
    /**
     * Both prefixes end with '/', so endpoint names follow without one. Only orderFieldsListingV2,
     * filtersV2 and orderListingV2 use the v2 prefix; methods that only use V2 types, such as
     * orderPlanFilter, stay on v1.
     */
    private static final String ORDER = "/api/v1/order/";
    private static final String ORDER_V2 = "/api/v2/order/";

    @Inject
    public OrderRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
    }

    /**
     * partnerCode goes into the path as given, with no encoding in this class, and queryParams
     * becomes the whole query string.
     */
    public CompletionStage<OrderDTOs.OrderItemsResponse> orderItems(String partnerCode, Map<String, List<String>> queryParams) {
        return get(url(ORDER + "order_items/" + partnerCode).setQueryString(queryParams), OrderDTOs.OrderItemsResponse.class);
    }

    public CompletionStage<OrderItemsByBctxDTOs.OrderInfoByBctxFilterResponse> orderDetailsByBctx(String partnerCode, OrderItemsByBctxDTOs.OrderInfoByBctxFilterRequest request) {
        return post(ORDER + "order_details_by_bctx/" + partnerCode, request, OrderItemsByBctxDTOs.OrderInfoByBctxFilterResponse.class);
    }

    public CompletionStage<OrderRequestDTOs.InsertOrUpdateOrderResponse> insertOrUpdateOrder(OrderRequestDTOs.InsertOrUpdateOrderRequest request) {
        return post(ORDER + "insert_or_update_order", request, OrderRequestDTOs.InsertOrUpdateOrderResponse.class);
    }

    public CompletionStage<OrderRequestDTOs.CancelOrderResponse> cancelOrder(OrderRequestDTOs.CancelOrderRequest request) {
        return post(ORDER + "cancel_order", request, OrderRequestDTOs.CancelOrderResponse.class);
    }

    public CompletionStage<SearchDTOs.OrderFieldsListingResponseDTOV2> orderFieldsListingV2(SearchDTOs.OrderFieldsListingRequestDTO request) {
        return post(ORDER_V2 + "order_fields_listing", request, SearchDTOs.OrderFieldsListingResponseDTOV2.class);
    }

    public CompletionStage<SearchDTOs.OrderFieldsListingResponseDTO> orderFieldsListing(SearchDTOs.OrderFieldsListingRequestDTO request) {
        return post(ORDER + "order_fields_listing", request, SearchDTOs.OrderFieldsListingResponseDTO.class);
    }

    public CompletionStage<SearchDTOs.FiltersResponseDTO> filters(SearchDTOs.FiltersRequestDTO request) {
        return post(ORDER + "filters", request, SearchDTOs.FiltersResponseDTO.class);
    }

    public CompletionStage<SearchDTOs.FiltersResponseDTOV2> filtersV2(SearchDTOs.FiltersRequestDTOV2 request) {
        return post(ORDER_V2 + "filters", request, SearchDTOs.FiltersResponseDTOV2.class);
    }

    public CompletionStage<OrderConfigDTOs.OrderConfigEditableResponseDTO> getOrderConfigEditState(String partnerCode) {
        return get(url(ORDER + "get_order_config_edit_state/" + partnerCode), OrderConfigDTOs.OrderConfigEditableResponseDTO.class);
    }

    /**
     * An empty queryParams map leaves the request with no query string, which the test's Map.of()
     * call expects.
     */
    public CompletionStage<OrderItemInfoDTOs.OrderItemInfoResponse> orderItemDetails(String bctx, Map<String, List<String>> queryParams) {
        return get(url(ORDER + "order_item_details/" + bctx).setQueryString(queryParams), OrderItemInfoDTOs.OrderItemInfoResponse.class);
    }

    /**
     * The list itself is the JSON body, so an empty list posts [], as the test expects.
     */
    public CompletionStage<OrderQtyInfoDTOs.OrderQtyInfoByOrderIds> getOrderQtyDetailsByOrderIds(String partnerCode, List<OrderIdDefinitions.BaseOrderItemId> orderItemIds) {
        return post(ORDER + "get_order_qty_details_by_order_ids/" + partnerCode, orderItemIds, OrderQtyInfoDTOs.OrderQtyInfoByOrderIds.class);
    }

    public CompletionStage<OrderListingDTOs.OrderListingResponseV2> orderListingV2(String partnerCode, int start, int size, Map<String, List<String>> queryParams) {
        return get(page(ORDER_V2 + "order_listing/" + partnerCode, start, size, queryParams), OrderListingDTOs.OrderListingResponseV2.class);
    }

    public CompletionStage<OrderListingDTOs.OIAppOrderListingResponse> oiAppOrderListing(String partnerCode, int start, int size, Map<String, List<String>> queryParams) {
        return get(page(ORDER + "oi_app_order_listing/" + partnerCode, start, size, queryParams), OrderListingDTOs.OIAppOrderListingResponse.class);
    }

    public CompletionStage<OrderRequestDTOs.OrderItemIdBCTXResponse> getOrderItemIdByBctx(OrderRequestDTOs.OrderItemIdBCTXRequest request) {
        return post(ORDER + "get_order_item_id_by_bctx", request, OrderRequestDTOs.OrderItemIdBCTXResponse.class);
    }

    public CompletionStage<OrderRequestDTOs.OrderItemsMinimalInfoResponse> getOrderMinimalInfoByOrderIds(OrderRequestDTOs.OrderItemIdsRequest request) {
        return post(ORDER + "get_order_minimal_info_by_order_ids", request, OrderRequestDTOs.OrderItemsMinimalInfoResponse.class);
    }

    /**
     * element comes before shippableId in the path: element E1 and shippableId S1 give
     * get_order_details_by_shippable_id/E1/S1.
     */
    public CompletionStage<OrderDetailDTOs.OrderDetailsByShippableId> getOrderDetailsByShippableId(String element, String shippableId) {
        return get(url(ORDER + "get_order_details_by_shippable_id/" + element + "/" + shippableId), OrderDetailDTOs.OrderDetailsByShippableId.class);
    }

    public CompletionStage<OrderUpdateDTOs.OrderProgressUpdateResponseDTO> updateOrderProgress(OrderRequestDTOs.OrderProgressUpdateRequestDTO request) {
        return post(ORDER + "update_order_progress", request, OrderUpdateDTOs.OrderProgressUpdateResponseDTO.class);
    }

    /**
     * This goes through either, so a non-200 reply completes normally with its raw body as the
     * Left and is never parsed; a 200 yields the mapped DTO as the Right.
     */
    public CompletionStage<F.Either<String, OrderDetailDTOs.OrderItemOutputV2DTO>> getOrderDetailsByBaseOrderItemId(String bctx, String baseOrderItemId) {
        return either(ORDER + "get_order_details_by_base_order_item_id/" + bctx + "/" + baseOrderItemId, OrderDetailDTOs.OrderItemOutputV2DTO.class);
    }

    public CompletionStage<OrderTemplateDTO> getOrderConfig(String partnerCode) {
        return get(url(ORDER + "get_order_config/" + partnerCode), OrderTemplateDTO.class);
    }

    /**
     * List<String> is generic and has no Class to hand to get, so a TypeReference carries the
     * element type to Jackson; a reply such as ["a","b"] becomes a two-element list.
     */
    public CompletionStage<List<String>> getEditablePOFields() {
        return url(ORDER + "get_editable_po_fields").get()
                .thenApply(response -> new ObjectMapper().convertValue(response.asJson(), new TypeReference<List<String>>() {}));
    }

    public CompletionStage<GetOrderItemIdDTOs.GetOrderTagDetailsResponse> getOrderTagDetailsByBctx(GetOrderItemIdDTOs.GetOrderTagDetailsByBctxRequest request) {
        return post(ORDER + "get_order_tag_details_by_bctx", request, GetOrderItemIdDTOs.GetOrderTagDetailsResponse.class);
    }

    public CompletionStage<GetOrderItemIdDTOs.OrderInfoByBctxResponse> getOrderInfoByBctx(GetOrderItemIdDTOs.OrderInfoByBctxRequest request) {
        return post(ORDER + "get_order_info_by_bctx", request, GetOrderItemIdDTOs.OrderInfoByBctxResponse.class);
    }

    /**
     * Takes and returns the same types as filtersV2 but posts under the v1 prefix.
     */
    public CompletionStage<SearchDTOs.FiltersResponseDTOV2> orderPlanFilter(SearchDTOs.FiltersRequestDTOV2 request) {
        return post(ORDER + "order_plan_filter", request, SearchDTOs.FiltersResponseDTOV2.class);
    }

    public CompletionStage<OrderColorLevelBctxDTOs.OrderColorLevelBctxStatusResponseDTO> orderColorLevelBctxStatus(OrderColorLevelBctxDTOs.OrderColorLevelBctxRequestDTO request) {
        return post(ORDER + "order_color_level_bctx_status", request, OrderColorLevelBctxDTOs.OrderColorLevelBctxStatusResponseDTO.class);
    }

    public CompletionStage<SearchDTOs.BctxListByBctxFiltersResponseDTO> getBctxListByBctxFilters(SearchDTOs.BctxListByBctxFiltersRequestDTO request) {
        return post(ORDER + "get_bctx_list_by_bctx_filters", request, SearchDTOs.BctxListByBctxFiltersResponseDTO.class);
    }

    public CompletionStage<SearchDTOs.BctxExistenceByBctxFiltersResponseDTO> getBctxExistenceByBctxFilters(SearchDTOs.BctxExistenceByBctxFiltersRequestDTO request) {
        return post(ORDER + "get_bctx_existence_by_bctx_filters", request, SearchDTOs.BctxExistenceByBctxFiltersResponseDTO.class);
    }

    /**
     * An empty shippableId leaves the path ending in '/', which the test's stub answers with 404,
     * so that message comes back as the Left.
     */
    public CompletionStage<F.Either<String, SearchDTOs.BctxListByBctxFiltersResponseDTO>> getBctxListByShippableId(String partnerCode, String shippableId) {
        return either(ORDER + "get_bctx_list_by_shippable_id/" + partnerCode + "/" + shippableId, SearchDTOs.BctxListByBctxFiltersResponseDTO.class);
    }

    public CompletionStage<DeleteOrderDTOs.DeleteOrdersByBctxResponse> deleteOrdersByBctx(DeleteOrderDTOs.DeleteOrderByBctxRequest request) {
        return post(ORDER + "delete_orders_by_bctx", request, DeleteOrderDTOs.DeleteOrdersByBctxResponse.class);
    }

    /**
     * Puts the base URL from serviceUrl() in front of path, so path must start with '/', as every
     * prefix here does.
     */
    private WSRequest url(String path) {
        return wsClient.url(serviceUrl() + path);
    }

    /**
     * Setting the query string replaces the query, so start and size are added after it.
     */
    private WSRequest page(String path, int start, int size, Map<String, List<String>> queryParams) {
        // For example, queryParams {a=[1]}, start 20 and size 10 give the query
        // a=1&start=20&size=10; concatenation with "" turns the ints into strings.
        return url(path).setQueryString(queryParams).addQueryParameter("start", "" + start).addQueryParameter("size", "" + size);
    }

    /**
     * The reply is mapped whatever its status, so an error reply is read as if it were the
     * expected type, and a body that is not JSON makes asJson throw, failing the stage.
     */
    private <T> CompletionStage<T> get(WSRequest request, Class<T> type) {
        return request.get().thenApply(response -> map(response, type));
    }

    /**
     * The body is serialised with Play's Json, and the reply is read the same way as in get,
     * whatever its status.
     */
    private <T> CompletionStage<T> post(String path, Object body, Class<T> type) {
        return url(path).post(Json.toJson(body)).thenApply(response -> map(response, type));
    }

    /**
     * Only status 200 counts as success; any other code, including other 2xx ones, puts the body
     * text on the Left.
     */
    private <T> CompletionStage<F.Either<String, T>> either(String path, Class<T> type) {
        return url(path).get().thenApply(response -> response.getStatus() == 200 ? F.Either.Right(map(response, type)) : F.Either.Left(response.getBody()));
    }

    /**
     * A new ObjectMapper copies the parsed tree into type. The map-based DTOs take any JSON
     * object, but a JSON array or scalar cannot become such a map, and the stage fails.
     */
    private static <T> T map(WSResponse response, Class<T> type) {
        return new ObjectMapper().convertValue(response.asJson(), type);
    }

    /**
     * The value is fetched through Configurations by key. It must not end in '/': every path
     * already starts with one, and the stub treats '//' as no such path.
     */
    private String serviceUrl() {
        return Configurations.getString("n-data-integrations-service-url");
    }
}
