/*
 * Shows the results page of the exercise: the HTML page found on the classpath at the path given
 * by the caller, in a read-only editor pane inside a scroll pane. Closing it disposes only this
 * window.
 */
package ejercicio6_7;

public class FrameResultados extends javax.swing.JFrame {

    public FrameResultados(String ruta) {
        initComponents();
        try {
            txtResultados.setPage(getClass().getResource(ruta));
        } catch (java.io.IOException e) {
            txtResultados.setText(e.getMessage());
        }
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane();
        txtResultados = new javax.swing.JEditorPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Resultados");
        txtResultados.setEditable(false);
        jScrollPane1.setViewportView(txtResultados);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-600)/2, (screenSize.height-400)/2, 600, 400);
    }//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JEditorPane txtResultados;
    // End of variables declaration//GEN-END:variables

}
