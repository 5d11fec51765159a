// Stand-in for the licensing runtime's licence-kind table (m); the stand-in knows one kind, b.
package com.license4j;

enum m {
    b
}
