/*
 * Runs the echo stub as a child Java process and builds a Play injector for the real factory and
 * order clients. assertEcho then checks the method, path, query and body that each call made the
 * stub see. The configured service URL must point at the stub's port, and the process is killed
 * once after all tests.
 */
package draberen;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import draberen.client.factory.FactoryRestService;
import draberen.client.order.OrderRestService;
import draberen.dtos.models.OrganizationLevelDTOs;

import play.inject.Injector;
import play.inject.guice.GuiceApplicationBuilder;

public class RestServicesTest {

    private static Process service;
    private static FactoryRestService factory;
    private static OrderRestService order;

    @BeforeClass
    public static void start() throws Exception {
        service = new ProcessBuilder("java", "stubs/DataIntegrationsService.java").start();
        // Waits for the stub's first output line, which it prints only after the server starts, so
        // no request is sent before the port is open.
        service.inputReader().readLine();
        Injector injector = new GuiceApplicationBuilder().build().injector();
        factory = injector.instanceOf(FactoryRestService.class);
        order = injector.instanceOf(OrderRestService.class);
    }

    @AfterClass
    public static void stop() {
        service.destroy();
    }

    private static void assertEcho(String expected, CompletionStage<? extends Map<String, Object>> stage) {
        Map<String, Object> echo = stage.toCompletableFuture().join();
        String received = echo.get("method") + " " + echo.get("path") + " " + echo.get("query") + " " + echo.get("body");
        // A missing query or body echoes back as null; stripping " null" and the v1 order prefix
        // lets expectations read like "POST cancel_order".
        assertEquals(expected, received.replace("/api/v1/order/", "").replace(" null", ""));
    }

    @Test
    public void factories() {
        assertEcho("POST /api/v1/query/get_all_running_factories", factory.getRunningFactories(null));
        assertEcho("GET /api/v1/query/get_all_factories", factory.getAllFactories());
        assertEcho("GET /admin/api/v1/organizationTree/S1", factory.getOrganizationHierarchyTree(new OrganizationLevelDTOs.SubjectKey("S1")));
    }

    @Test
    public void orderLookups() {
        assertEcho("GET order_item_details/B1", order.orderItemDetails("B1", Map.of()));
        assertEcho("POST order_details_by_bctx/P1", order.orderDetailsByBctx("P1", null));
        assertEcho("POST get_order_qty_details_by_order_ids/P1 []", order.getOrderQtyDetailsByOrderIds("P1", List.of()));
        // right.get() throws unless the stub answered 200.
        assertEcho("GET get_order_details_by_base_order_item_id/B1/O1", order.getOrderDetailsByBaseOrderItemId("B1", "O1").thenApply(either -> either.right.get()));
        assertEcho("GET get_order_details_by_shippable_id/E1/S1", order.getOrderDetailsByShippableId("E1", "S1"));
        // An empty shippableId ends the path in '/', which the stub answers with 404, so the
        // message comes back as the Left.
        assertEquals("No such path: /api/v1/order/get_bctx_list_by_shippable_id/P1/", order.getBctxListByShippableId("P1", "").toCompletableFuture().join().left.get());
    }

    @Test
    public void orderChangesListingsAndSearches() {
        assertEcho("POST cancel_order", order.cancelOrder(null));
        // queryParams come before start and size, the order in which page() adds them.
        assertEcho("GET /api/v2/order/order_listing/P1 a=1&start=20&size=10", order.orderListingV2("P1", 20, 10, Map.of("a", List.of("1"))));
        assertEcho("POST /api/v2/order/filters", order.filtersV2(null));
        assertEcho("POST order_color_level_bctx_status", order.orderColorLevelBctxStatus(null));
        // The stub splits this path on '/', so the check shows the reply is read as a list of
        // strings.
        assertEquals(List.of("api", "v1", "order", "get_editable_po_fields"), order.getEditablePOFields().toCompletableFuture().join());
    }
}
