/*
 * Process-wide static state for route definitions and default filter names. Each collection is
 * paired with an AtomicBoolean that a writer sets after replacing it.
 */
package io.opentelemetry.javaagent.shaded.instrumentation.api.mse.scg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SCGConstants {

    /**
     * The field is non-final and is replaced wholesale by SCGState rather than changed in place.
     */
    public static Map<String, SCGRouteDefinition> routes = new HashMap<String, SCGRouteDefinition>();

    public static final AtomicBoolean routesNeedUpdate = new AtomicBoolean(false);

    public static List<String> defaultFilters = new ArrayList<String>();

    public static final AtomicBoolean defaultFiltersNeedUpdate = new AtomicBoolean(false);

}
