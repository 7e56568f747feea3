/*
 * Supplies a JSON parser, a route handler and a parser config.
 */
package app.ui;

import common.JsonRouter;
import parser.ParserConfig;

public interface ParserProvider {
    JsonParser getJsonParser();

    JsonRouter.JsonRouteHandler getRouteHandler();

    ParserConfig getParserConfig();
}
