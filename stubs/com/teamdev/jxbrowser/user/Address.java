// Stand-in for the browser library's public Address (named only as a type by the fragment; its rpc message implements it).
package com.teamdev.jxbrowser.user;

public interface Address {
}
