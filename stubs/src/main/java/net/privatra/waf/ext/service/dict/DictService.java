// Stand-in for the web framework's dictionary service: only its type is used.
package net.privatra.waf.ext.service.dict;

public interface DictService {
}
