package util;

public class UrlBuilder {
    private final String key;

    public UrlBuilder(String key) {
        this.key = key;
    }

    //LA DIRECCION DEL PANEL ES LA PAGINA SEGUIDA DE LA CLAVE
    public String build(String pageUrl) {
        return pageUrl + key;
    }
}
