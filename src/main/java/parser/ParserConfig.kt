package parser

/** Settings for parsing JSON-described screens. */
interface ParserConfig
